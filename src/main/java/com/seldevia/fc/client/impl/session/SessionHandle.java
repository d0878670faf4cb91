/*
 * Turns a handle into a full session interface: each method asks the subclass for the session
 * through referenceSession, calls the same method on it with the arguments unchanged, and hands
 * the reference back through dereferenceSession in a finally block. The class declares no fields,
 * so all state lives either in the session or in the subclass that resolves it. The one exception
 * to the pattern is isConnected, which uses referenceExistingSession so that a handle that can no
 * longer reach a session answers false instead of throwing. Because each call resolves the session
 * afresh, a sequence of calls such as beginTrans then commitTrans holds no reference between them.
 */
package com.seldevia.fc.client.impl.session;

import com.seldevia.fc.client.*;
import com.seldevia.fc.client.DfContentInfo;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfLocalTransaction;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.acs.IDfAcsTransferPreferences;
import com.seldevia.fc.client.acs.impl.IDfAcsTransferPreferencesImmutable;
import com.seldevia.fc.client.content.impl.IStore;
import com.seldevia.fc.client.content.impl.accelerator.FileStoreAccelerator;
import com.seldevia.fc.client.fulltext.IDfFtConfig;
import com.seldevia.fc.client.impl.Docbase;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.Server;
import com.seldevia.fc.client.impl.connection.docbase.ClientInfo;
import com.seldevia.fc.client.impl.connection.docbase.IDocbaseConnection;
import com.seldevia.fc.client.impl.connection.docbase.RawMultiPusher;
import com.seldevia.fc.client.impl.connection.docbase.RawPuller;
import com.seldevia.fc.client.impl.connection.docbase.RawPusher;
import com.seldevia.fc.client.impl.docbase.DocbaseApi;
import com.seldevia.fc.client.impl.docbase.IDocbaseSpec;
import com.seldevia.fc.client.impl.objectmanager.PersistentDataManager;
import com.seldevia.fc.client.impl.objectmanager.PersistentObjectManager;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.client.impl.typeddata.ITypedDataIterator;
import com.seldevia.fc.client.impl.validation.ExprFileManager;
import com.seldevia.fc.client.impl.validation.ValidationManager;
import com.seldevia.fc.client.internal.*;
import com.seldevia.fc.client.internal.ISessionInternal;
import com.seldevia.fc.client.mq.IDfMessageQueueManager;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfLoginInfo;
import com.seldevia.fc.common.IDfPair;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.fc.expr.IDfValidationModule;
import com.seldevia.fc.tracing.*;
import com.seldevia.fc.tracing.IUserIdentifyingObject;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.List;
import javax.transaction.xa.XAResource;

/**
 * A handle to a session: every call takes a reference on the session the handle stands for,
 * passes the call on and gives the reference back. The subclasses decide which session that is
 * and how long the handle may reach it.
 */
public abstract class SessionHandle implements ISession
{
    /**
     * Does nothing, and there are no fields to set up; the link to a session is kept entirely by
     * the subclass behind the two abstract lookup methods.
     */
    protected SessionHandle()
    {
    }

    /**
     * Returns the session with one more reference on it, or throws DfStaleSessionHandleException
     * when the handle can no longer reach a session.
     */
    protected abstract ISession referenceSession();

    /**
     * Returns the session with one more reference on it, or null when the handle can no longer
     * reach a session.
     */
    protected abstract ISession referenceExistingSession();

    /**
     * Gives back a reference taken by referenceSession.
     */
    protected void dereferenceSession(ISession session)
    {
        // Every forwarding method releases through this one method, so a subclass that overrides
        // it changes the release step for all of them at once. The argument is always the local
        // variable the caller got from referenceSession or referenceExistingSession in the same
        // call, so the count goes back to the session that received the reference, even if the
        // handle would now resolve to a different one.
        session.decrementReferenceCount();
    }

    /**
     * Shows the pattern every forwarding method repeats. Any DfException from the session
     * propagates unchanged, because the try has only a finally and no catch.
     */
    public void abortTrans() throws DfException
    {
        // Stays outside the try on purpose. If referenceSession throws because the handle can no
        // longer reach a session, no reference was taken, so the finally block, which would
        // decrement a count nobody raised, must not run.
        ISession session = referenceSession();
        try
        {
            session.abortTrans();
        }
        finally
        {
            // Runs on normal return and on any exception from the session call alike. Without it,
            // a failed call would leave one extra reference on the session for every failure.
            dereferenceSession(session);
        }
    }

    /**
     * The local transaction object is passed through as the caller supplied it. Nothing here
     * checks that it came from beginTransEx on the same session that referenceSession returns now.
     */
    public void abortTransEx(IDfLocalTransaction arg0) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            session.abortTransEx(arg0);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Only forwards the abort. Nothing in this class retries anything, so any retry after a
     * deadlock is left to the caller.
     */
    public void abortTransForDeadlockRetry() throws DfException
    {
        ISession session = referenceSession();
        try
        {
            session.abortTransForDeadlockRetry();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Declares no checked exception, but it still goes through referenceSession first, and runtime
     * exceptions from there or from the session are not caught here.
     */
    public void abortTransWithoutException()
    {
        ISession session = referenceSession();
        try
        {
            session.abortTransWithoutException();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * The group name goes through unchanged. Adding and removing groups, and reading them back
     * with getDynamicGroup and getDynamicGroupCount, are separate calls, each with its own
     * reference.
     */
    public void addDynamicGroup(String arg0) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            session.addDynamicGroup(arg0);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * The listener is registered on whichever session referenceSession returns at this moment. If
     * a later call through the handle resolves to a different session, removeListener goes there
     * instead, and the first registration stays where it was.
     */
    public void addListener(ISessionListener arg0)
    {
        ISession session = referenceSession();
        try
        {
            session.addListener(arg0);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * The Object array is passed on as the same array reference, not copied. Any changes the
     * session makes to its elements are visible to the caller, and the reverse also holds.
     */
    public void addMessage(int arg0, String arg1, Object[] arg2)
    {
        ISession session = referenceSession();
        try
        {
            session.addMessage(arg0, arg1, arg2);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * The string is handed to the session without any parsing or checking here, so an invalid name
     * fails inside the session and its DfException passes straight through.
     */
    public IDfList apiDesc(String arg0) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.apiDesc(arg0);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * apiExec, apiGet and apiSet each take their own reference. A set followed by a get through
     * the handle therefore reaches whatever session each call resolves to; nothing here pins them
     * to one session.
     */
    public boolean apiExec(String arg0, String arg1) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.apiExec(arg0, arg1);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    public String apiGet(String arg0, String arg1) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.apiGet(arg0, arg1);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * The returned stream is built by the session. The finally block releases the reference before
     * the caller reads a single byte, so reading the stream does not keep a reference on the
     * session through this handle.
     */
    public ByteArrayInputStream apiGetBytes(String arg0, String arg1, String arg2, String arg3, int arg4) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.apiGetBytes(arg0, arg1, arg2, arg3, arg4);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    public boolean apiSet(String arg0, String arg1, String arg2) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.apiSet(arg0, arg1, arg2);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * The caller's output stream is passed as is. This method neither reads it nor resets it, so
     * its position and contents are whatever the session leaves.
     */
    public boolean apiSetBytes(String arg0, String arg1, ByteArrayOutputStream arg2) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.apiSetBytes(arg0, arg1, arg2);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * The three lists are passed unchanged. The returned collection is read by the caller only
     * after this method has given back its reference, because the return value is computed before
     * finally runs.
     */
    public IDfCollection apply(String arg0, String arg1, IDfList arg2, IDfList arg3, IDfList arg4) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.apply(arg0, arg1, arg2, arg3, arg4);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * All five arguments, including the boolean and the time, are passed in the order given. No
     * defaults are filled in and no values are validated at this layer.
     */
    public IDfId archive(String arg0, String arg1, int arg2, boolean arg3, IDfTime arg4) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.archive(arg0, arg1, arg2, arg3, arg4);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Login state changes only inside the session. The handle keeps no copy of the login info, so
     * a later getLoginInfo through the handle asks the session again.
     */
    public void assume(IDfLoginInfo arg0) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            session.assume(arg0);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    public void auditSecurityFailure(IDfId arg0, String arg1, String arg2) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            session.auditSecurityFailure(arg0, arg1, arg2);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Has the same shape as assume. Credentials are passed to the session without inspection, and
     * a failed authentication surfaces as the session's DfException after the reference has been
     * released.
     */
    public void authenticate(IDfLoginInfo arg0) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            session.authenticate(arg0);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Starts the transaction on the session this call resolves to, then drops the reference. The
     * commit or abort that follows is a new call with its own reference, so the transaction ties
     * those calls together only inside the session.
     */
    public void beginTrans() throws DfException
    {
        ISession session = referenceSession();
        try
        {
            session.beginTrans();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * The returned transaction object is what callers later pass to commitTransEx or abortTransEx.
     * The handle does not record it.
     */
    public IDfLocalTransaction beginTransEx() throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.beginTransEx();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Both strings go to the session in the same order. This layer neither compares nor checks the
     * old and new values.
     */
    public void changePassword(String arg0, String arg1) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            session.changePassword(arg0, arg1);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Each overload forwards to the matching overload on the session. The no-argument form does
     * not fill in a value for the boolean here, so any default is chosen by the session.
     */
    public DormantStatus checkDormantStatus() throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.checkDormantStatus();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    public DormantStatus checkDormantStatus(boolean arg0) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.checkDormantStatus(arg0);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Each list overload forwards the list reference without copying. The two-argument form passes
     * the extra string alongside it unchanged.
     */
    public IDfCollection collectMetrics(List<String> arg0) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.collectMetrics(arg0);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    public IDfCollection collectMetrics(List<String> arg0, String arg1) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.collectMetrics(arg0, arg1);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Commits on whatever session referenceSession returns now. If the subclass resolves to a
     * different session than the one where beginTrans ran, the commit goes to that different
     * session.
     */
    public void commitTrans() throws DfException
    {
        ISession session = referenceSession();
        try
        {
            session.commitTrans();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Pairs with beginTransEx. The transaction object is handed through without checks.
     */
    public void commitTransEx(IDfLocalTransaction arg0) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            session.commitTransEx(arg0);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Works as a net decrement of one. For a count of 2, with referenceSession adding one as its
     * comment says, the count goes to 3 on reference, 2 after the forwarded call, and 1 after
     * dereferenceSession, the same result a direct call on the session would give.
     */
    public void decrementReferenceCount()
    {
        ISession session = referenceSession();
        try
        {
            session.decrementReferenceCount();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Runs while this call's own reference is still held. Any count it reports therefore includes
     * that reference and is read before dereferenceSession brings the count down again.
     */
    public int decrementReferenceCountRaw()
    {
        ISession session = referenceSession();
        try
        {
            return session.decrementReferenceCountRaw();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * dequeue and dequeueAll each take and release their own reference. Removing items one by one
     * through the handle costs one reference round trip per item.
     */
    public void dequeue(IDfId arg0) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            session.dequeue(arg0);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    public void dequeueAll() throws DfException
    {
        ISession session = referenceSession();
        try
        {
            session.dequeueAll();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Both strings are passed through. The returned description is a plain String, so nothing in
     * it depends on the session after release.
     */
    public String describe(String arg0, String arg1) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.describe(arg0, arg1);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Enabling and disabling are separate forwarded calls. The boolean result comes from the
     * session unchanged.
     */
    public boolean disableSaveInDormantState() throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.disableSaveInDormantState();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Forwards as a sibling of enableSessionHighVolumeLicense. Each call affects only the session
     * resolved at that moment.
     */
    public boolean disableSessionHighVolumeLicense() throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.disableSessionHighVolumeLicense();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * The reference is taken before the disconnect and released after it, so dereferenceSession
     * runs against a session that has just been disconnected. The release still happens even if
     * disconnect throws a runtime exception.
     */
    public void disconnect()
    {
        ISession session = referenceSession();
        try
        {
            session.disconnect();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Mirrors disableSaveInDormantState. The handle stores none of this setting.
     */
    public boolean enableSaveInDormantState() throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.enableSaveInDormantState();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * The session produces the result. The handle adds nothing to it.
     */
    public boolean enableSessionHighVolumeLicense() throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.enableSessionHighVolumeLicense();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * The key string passes to the session and back unchanged. Exporting and later importing
     * through the handle are separate calls, with a separate reference for each.
     */
    public String exportTicketKey(String arg0) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.exportTicketKey(arg0);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Passes both strings in order. flushEx is the four-argument form with two extra booleans, and
     * each forwards to its own method on the session.
     */
    public void flush(String arg0, String arg1) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            session.flush(arg0, arg1);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * The boolean is forwarded as given. Which caches the session clears is decided entirely by
     * the session.
     */
    public void flushCache(boolean arg0) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            session.flushCache(arg0);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Forwards the query text without normalising it, so any match against cached queries uses the
     * caller's exact string.
     */
    public void flushCachedQuery(String arg0) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            session.flushCachedQuery(arg0);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * All four arguments go through in order. Nothing here is defaulted, unlike a caller that uses
     * the shorter flush.
     */
    public void flushEx(String arg0, String arg1, boolean arg2, boolean arg3) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            session.flushEx(arg0, arg1, arg2, arg3);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Forwards like the other flush calls. The string is not checked here.
     */
    public void flushGlobalCache(String arg0) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            session.flushGlobalCache(arg0);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Only the id is passed. If the id is null, what happens depends on the session.
     */
    public void flushObject(IDfId arg0) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            session.flushObject(arg0);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * The ACL object returned is created by the session. The caller uses it after this method has
     * released its reference.
     */
    public IDfACL getACL(String arg0, String arg1) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.getACL(arg0, arg1);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Returns what the session holds. A later setAcsTransferPreferences through the handle may
     * reach a different session if the subclass resolves to one.
     */
    public IDfAcsTransferPreferences getAcsTransferPreferences()
    {
        ISession session = referenceSession();
        try
        {
            return session.getAcsTransferPreferences();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Returns the session's current alias set name. It is read fresh on each call because the
     * handle caches nothing.
     */
    public String getAliasSet() throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.getAliasSet();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Five arguments go through in order, including the int and the boolean. The token string is
     * returned unchanged.
     */
    public String getApplicationToken(String arg0, String arg1, int arg2, String arg3, boolean arg4) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.getApplicationToken(arg0, arg1, arg2, arg3, arg4);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Like the other manager getters, it returns an object the caller keeps after the reference is
     * released. The handle takes no reference on the caller's behalf.
     */
    public IDfAuditTrailManager getAuditTrailManager() throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.getAuditTrailManager();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * The batch manager comes straight from the session. No DfException is declared, so only
     * runtime exceptions can leave.
     */
    public IDfBatchManager getBatchManager()
    {
        ISession session = referenceSession();
        try
        {
            return session.getBatchManager();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Forwards without any DfException in the signature. The client is whatever the session
     * reports.
     */
    public IDfClient getClient()
    {
        ISession session = referenceSession();
        try
        {
            return session.getClient();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Each of the config getters (client, connection, docbase, server, session) is a separate
     * forwarded call returning a typed object built by the session.
     */
    public IDfTypedObject getClientConfig() throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.getClientConfig();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Returns the session's client info. Replacing it goes through setClientInfo, which is also
     * forwarded.
     */
    public ClientInfo getClientInfo()
    {
        ISession session = referenceSession();
        try
        {
            return session.getClientInfo();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    public IDfTypedObject getConnectionConfig() throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.getConnectionConfig();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Returns an ISession but takes no reference on it for the caller. The only reference taken
     * here was on the handle's own session, and it is released before the value reaches the
     * caller.
     */
    public ISession getContentSession() throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.getContentSession();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Has the same ownership rule as getContentSession. Whether the result can be null is up to
     * the session.
     */
    public ISession getContentSessionIfOneIsAllocated()
    {
        ISession session = referenceSession();
        try
        {
            return session.getContentSessionIfOneIsAllocated();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Forwarded read. The result is a plain String.
     */
    public String getDBMSName() throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.getDBMSName();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Forwarded read. The id string is independent of the session once returned.
     */
    public String getDMCLSessionId() throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.getDMCLSessionId();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * The data manager belongs to the session. The handle just passes the object reference out.
     */
    public PersistentDataManager getDataManager()
    {
        ISession session = referenceSession();
        try
        {
            return session.getDataManager();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    public int getDefaultACL() throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.getDefaultACL();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Forwarded read. The Docbase object escapes after the reference is dropped.
     */
    public Docbase getDocbase() throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.getDocbase();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Forwarded without any checked exception.
     */
    public DocbaseApi getDocbaseApi()
    {
        ISession session = referenceSession();
        try
        {
            return session.getDocbaseApi();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    public IDfTypedObject getDocbaseConfig() throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.getDocbaseConfig();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Hands out the session's connection object directly. After this returns, the handle keeps no
     * reference on the session that owns that connection.
     */
    public IDocbaseConnection getDocbaseConnection()
    {
        ISession session = referenceSession();
        try
        {
            return session.getDocbaseConnection();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Forwarded read of the id string.
     */
    public String getDocbaseId() throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.getDocbaseId();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Unlike most getters here it declares no DfException, so only runtime failures from
     * referenceSession or the session leave it.
     */
    public String getDocbaseName()
    {
        ISession session = referenceSession();
        try
        {
            return session.getDocbaseName();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    public String getDocbaseOwnerName() throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.getDocbaseOwnerName();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    public String getDocbaseScope() throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.getDocbaseScope();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Returns the spec the session was built with. The handle does not store one itself.
     */
    public IDocbaseSpec getDocbaseSpec()
    {
        ISession session = referenceSession();
        try
        {
            return session.getDocbaseSpec();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Forwarded read of a typed object.
     */
    public IDfTypedObject getDocbrokerMap() throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.getDocbrokerMap();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * The index goes through unchanged, so an out-of-range index is the session's concern. Reading
     * the count and then the entries takes one reference round trip per call.
     */
    public String getDynamicGroup(int arg0) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.getDynamicGroup(arg0);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Counts on whichever session is resolved now. If the handle switches sessions between this
     * call and getDynamicGroup, the count and the entries may not match.
     */
    public int getDynamicGroupCount() throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.getDynamicGroupCount();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Asks the session for its dynamic handle rather than returning this object. The handle that
     * comes back is whatever the session builds.
     */
    public ISession getDynamicHandle()
    {
        ISession session = referenceSession();
        try
        {
            return session.getDynamicHandle();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * The immutable preferences come from the session. Changes made through
     * setAcsTransferPreferences reach them only inside the session.
     */
    public IDfAcsTransferPreferencesImmutable getEffectiveAcsTransferPreferences()
    {
        ISession session = referenceSession();
        try
        {
            return session.getEffectiveAcsTransferPreferences();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Forwarded. The manager object outlives the reference taken here.
     */
    public IDfEventManager getEventManager() throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.getEventManager();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * getEvents and hasEvents are independent calls. The result of hasEvents does not reserve
     * anything for a following getEvents.
     */
    public IDfCollection getEvents() throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.getEvents();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * The exception is returned as a value, not thrown. The caller receives it after the reference
     * has been released.
     */
    public DfException getExceptionsForAllMessages(int arg0)
    {
        ISession session = referenceSession();
        try
        {
            return session.getExceptionsForAllMessages(arg0);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Forwarded getter. No checked exception is declared.
     */
    public ExprFileManager getExprFileManager()
    {
        ISession session = referenceSession();
        try
        {
            return session.getExprFileManager();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Forwarded getter. The accelerator object escapes the reference window.
     */
    public FileStoreAccelerator getFileStoreAccelerator()
    {
        ISession session = referenceSession();
        try
        {
            return session.getFileStoreAccelerator();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * The path string is passed as given. Lookup rules and failure on a missing folder belong to
     * the session.
     */
    public IDfFolder getFolderByPath(String arg0) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.getFolderByPath(arg0);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Forwards the specification the same way getFolderByPath forwards its path.
     */
    public IDfFolder getFolderBySpecification(String arg0) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.getFolderBySpecification(arg0);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * The format name goes through unchanged.
     */
    public IDfFormat getFormat(String arg0) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.getFormat(arg0);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Forwarded read.
     */
    public IDfFtConfig getFtConfig() throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.getFtConfig();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * The group name is passed unchanged. The returned group is used after release.
     */
    public IDfGroup getGroup(String arg0) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.getGroup(arg0);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Has a sibling form with an extra boolean. Each form calls the session method of the same
     * name and arity.
     */
    public IDfId getIdByQualification(String arg0) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.getIdByQualification(arg0);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    public IDfId getIdByQualificationEx(String arg0, boolean arg1) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.getIdByQualificationEx(arg0, arg1);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Returns a boxed Long straight from the session, so a null from the session reaches the
     * caller unchanged and no unboxing happens here.
     */
    public Long getInternalId()
    {
        ISession session = referenceSession();
        try
        {
            return session.getInternalId();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Reads what the session stored. setLastCollection writes to the same session only if both
     * calls resolve to it.
     */
    public IDfCollection getLastCollection() throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.getLastCollection();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * The single-argument and list forms forward separately, and the list reference is not copied.
     */
    public ILiteType getLiteType(String arg0) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.getLiteType(arg0);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    public ILiteType getLiteType(String arg0, List<String> arg1) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.getLiteType(arg0, arg1);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Reads login info through the session on every call. getRawLoginInfo is a separate forwarded
     * call without a checked exception.
     */
    public IDfLoginInfo getLoginInfo() throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.getLoginInfo();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * The ticket string is produced by the session, and nothing is cached at this layer.
     */
    public String getLoginTicket() throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.getLoginTicket();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * All five arguments are passed in order. The int and boolean are not range-checked here.
     */
    public String getLoginTicketEx(String arg0, String arg1, int arg2, boolean arg3, String arg4) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.getLoginTicketEx(arg0, arg1, arg2, arg3, arg4);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Forwards the user name. The resulting ticket comes from the session.
     */
    public String getLoginTicketForUser(String arg0) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.getLoginTicketForUser(arg0);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Forwarded read of the user name.
     */
    public String getLoginUserName() throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.getLoginUserName();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * The int goes through as is.
     */
    public String getMessage(int arg0) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.getMessage(arg0);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Forwarded getter without a checked exception.
     */
    public IDfMessageQueueManager getMessageQueueManager()
    {
        ISession session = referenceSession();
        try
        {
            return session.getMessageQueueManager();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Forwarded getter.
     */
    public IDfLocalModuleRegistry getModuleRegistry() throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.getModuleRegistry();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * The persistent object returned is used by the caller after the handle has released its
     * reference, so calls on that object do not depend on this handle's reference.
     */
    public IDfPersistentObject getObject(IDfId arg0) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.getObject(arg0);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * The path is passed unchanged. getObjectByPathEx adds a boolean and returns a narrower type.
     */
    public IDfPersistentObject getObjectByPath(String arg0) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.getObjectByPath(arg0);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    public IDfSysObject getObjectByPathEx(String arg0, boolean arg1) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.getObjectByPathEx(arg0, arg1);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * The qualification string is not parsed here. A syntax error surfaces as the session's
     * DfException, and the reference is still released.
     */
    public IDfPersistentObject getObjectByQualification(String arg0) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.getObjectByQualification(arg0);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Has the same forwarding as the one-argument form plus the boolean.
     */
    public IDfPersistentObject getObjectByQualificationEx(String arg0, boolean arg1) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.getObjectByQualificationEx(arg0, arg1);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * DfServiceNotFoundException passes straight through because the try has only a finally. The
     * reference is released before it reaches the caller.
     */
    public IDfPersistentObject getObjectByQualificationWithInterface(String arg0, String arg1) throws DfException, DfServiceNotFoundException
    {
        ISession session = referenceSession();
        try
        {
            return session.getObjectByQualificationWithInterface(arg0, arg1);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Forwarded getter declaring DfException.
     */
    public PersistentObjectManager getObjectManager() throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.getObjectManager();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * This overload and the IDfList one below are chosen by the compiler from the argument's
     * static type, and each forwards to the session overload with the same parameter type.
     */
    public IDfEnumeration getObjectPaths(IDfId arg0) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.getObjectPaths(arg0);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Returns a map for many ids in one forwarded call, so one reference round trip covers the
     * whole list.
     */
    public IDfObjectPathsMap getObjectPaths(IDfList arg0) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.getObjectPaths(arg0);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * The six-argument form forwards to the session's six-argument form. The seven-argument form
     * below adds one more boolean, and neither fills in the other's extra value.
     */
    public IDfPersistentObject getObjectWithCaching(IDfId arg0, String arg1, String arg2, String arg3, boolean arg4, boolean arg5) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.getObjectWithCaching(arg0, arg1, arg2, arg3, arg4, arg5);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * All three booleans are passed in order. Nothing here checks them against each other.
     */
    public IDfPersistentObject getObjectWithCaching(IDfId arg0, String arg1, String arg2, String arg3, boolean arg4, boolean arg5, boolean arg6) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.getObjectWithCaching(arg0, arg1, arg2, arg3, arg4, arg5, arg6);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Both extra checked exceptions in the signature pass through unchanged, as any exception from
     * the session does.
     */
    public IDfPersistentObject getObjectWithInterface(IDfId arg0, String arg1) throws DfException, DfServiceNotFoundException, DfDborNotFoundException
    {
        ISession session = referenceSession();
        try
        {
            return session.getObjectWithInterface(arg0, arg1);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * The options object is handed over without being copied.
     */
    public IDfPersistentObject getObjectWithOptions(IDfId arg0, IDfGetObjectOptions arg1) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.getObjectWithOptions(arg0, arg1);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Both type strings go through in order.
     */
    public IDfPersistentObject getObjectWithType(IDfId arg0, String arg1, String arg2) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.getObjectWithType(arg0, arg1, arg2);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * The enumeration is consumed by the caller after the reference has been given back.
     */
    public IDfEnumeration getObjectsByQuery(String arg0, String arg1) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.getObjectsByQuery(arg0, arg1);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Reads the marker on the session resolved now. incrementPermitCacheMarker changes it through
     * a separate forwarded call.
     */
    public int getPermitCacheMarker()
    {
        ISession session = referenceSession();
        try
        {
            return session.getPermitCacheMarker();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * This overload takes an object and content info, and the string overload below takes three
     * strings. Each goes to its own session method.
     */
    public IStore getPredictedStore(IDfSysObject arg0, DfContentInfo arg1) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.getPredictedStore(arg0, arg1);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * The three strings are passed in order.
     */
    public IStore getPredictedStore(String arg0, String arg1, String arg2) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.getPredictedStore(arg0, arg1, arg2);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Forwarded without any checked exception, unlike getLoginInfo.
     */
    public IDfLoginInfo getRawLoginInfo()
    {
        ISession session = referenceSession();
        try
        {
            return session.getRawLoginInfo();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * The count is read between referenceSession and dereferenceSession, so it includes whatever
     * reference referenceSession took for this call and is higher than the count left after the
     * method returns.
     */
    public int getReferenceCount()
    {
        ISession session = referenceSession();
        try
        {
            return session.getReferenceCount();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Four overloads follow: by id or by string, each with or without a boolean. Every one returns
     * an ISession on which this handle takes no reference for the caller.
     */
    public ISession getRelatedSession(IDfId arg0) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.getRelatedSession(arg0);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Has the same forwarding as the previous overload, with the boolean passed as given.
     */
    public ISession getRelatedSession(IDfId arg0, boolean arg1) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.getRelatedSession(arg0, arg1);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * The string form is handed through without parsing.
     */
    public ISession getRelatedSession(String arg0) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.getRelatedSession(arg0);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Completes the four overloads. The argument order is kept as given.
     */
    public ISession getRelatedSession(String arg0, boolean arg1) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.getRelatedSession(arg0, arg1);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Forwarded lookup by name.
     */
    public IDfRelationType getRelationType(String arg0) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.getRelationType(arg0);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Forwards the master id. The replica object escapes the reference window.
     */
    public IDfPersistentObject getReplicaForMaster(IDfId arg0) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.getReplicaForMaster(arg0);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Reads the reuse count. incrementReuseCount and isReused are separate forwarded calls.
     */
    public int getReuseCount()
    {
        ISession session = referenceSession();
        try
        {
            return session.getReuseCount();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Forwarded query. The collection is read after release.
     */
    public IDfCollection getRunnableProcesses(String arg0) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.getRunnableProcesses(arg0);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Forwarded read.
     */
    public String getSecurityMode() throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.getSecurityMode();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Forwarded read of the server object.
     */
    public Server getServer() throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.getServer();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    public IDfTypedObject getServerConfig() throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.getServerConfig();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * The string argument is passed unchanged.
     */
    public IDfTypedObject getServerMap(String arg0) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.getServerMap(arg0);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Forwarded read.
     */
    public String getServerVersion() throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.getServerVersion();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    public IDfTypedObject getSessionConfig() throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.getSessionConfig();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Forwarded read of the session id string.
     */
    public String getSessionId() throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.getSessionId();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Returns IDfSessionManager, while setSessionManager below takes the SessionManager class, so
     * the two are not symmetric in type.
     */
    public IDfSessionManager getSessionManager()
    {
        ISession session = referenceSession();
        try
        {
            return session.getSessionManager();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Forwarded getter.
     */
    public IDfSessionScopeManager getSessionScopeManager()
    {
        ISession session = referenceSession();
        try
        {
            return session.getSessionScopeManager();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * getTasks takes two strings around an int, and getTasksEx takes two lists. Each forwards to
     * its own session method.
     */
    public IDfCollection getTasks(String arg0, int arg1, String arg2, String arg3) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.getTasks(arg0, arg1, arg2, arg3);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    public IDfCollection getTasksEx(String arg0, int arg1, IDfList arg2, IDfList arg3) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.getTasksEx(arg0, arg1, arg2, arg3);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Returns the session's current local transaction object, if any. The handle does not track
     * one.
     */
    public IDfLocalTransaction getTransaction()
    {
        ISession session = referenceSession();
        try
        {
            return session.getTransaction();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Forwarded lookup by type name.
     */
    public IDfType getType(String arg0) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.getType(arg0);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * The four arguments go through in order.
     */
    public IDfTypedObject getTypeDescription(String arg0, String arg1, IDfId arg2, String arg3) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.getTypeDescription(arg0, arg1, arg2, arg3);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Both arguments are passed unchanged. The object returned is not tied to the reference held
     * here.
     */
    public IDfPersistentObject getUncachedObject(IDfId arg0, String arg1) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.getUncachedObject(arg0, arg1);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * The three user lookups each forward to their namesakes on the session.
     */
    public IDfUser getUser(String arg0) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.getUser(arg0);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    public IDfUser getUserByLoginName(String arg0, String arg1) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.getUserByLoginName(arg0, arg1);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    public IDfUser getUserByOSName(String arg0, String arg1) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.getUserByOSName(arg0, arg1);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Forwards the string and returns the session's tracing info.
     */
    public IUserTracingInfo getUserTracingInfo(String arg0)
    {
        ISession session = referenceSession();
        try
        {
            return session.getUserTracingInfo(arg0);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * The array returned is whatever the session returns, and it is not copied here.
     */
    public String[] getUsersForTracing()
    {
        ISession session = referenceSession();
        try
        {
            return session.getUsersForTracing();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Forwarded getter.
     */
    public ValidationManager getValidationManager()
    {
        ISession session = referenceSession();
        try
        {
            return session.getValidationManager();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Four arguments are passed in order.
     */
    public IDfValidationModule getValidationModule(IDfId arg0, String arg1, IDfId arg2, String arg3) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.getValidationModule(arg0, arg1, arg2, arg3);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Forwarded by id.
     */
    public IDfVersionTreeLabels getVersionTreeLabels(IDfId arg0) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.getVersionTreeLabels(arg0);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Asks the session for a weak handle rather than building one here. The result depends on the
     * session's own implementation.
     */
    public ISession getWeakHandle()
    {
        ISession session = referenceSession();
        try
        {
            return session.getWeakHandle();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * The two getWidgetType overloads differ by their second parameter type, and each forwards to
     * the matching session overload.
     */
    public String getWidgetType(int arg0, ILiteType arg1, String arg2, IDfId arg3, String arg4) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.getWidgetType(arg0, arg1, arg2, arg3, arg4);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    public String getWidgetType(int arg0, IPersistentObject arg1, String arg2) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.getWidgetType(arg0, arg1, arg2);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * The XA resource is handed out after this handle's reference is already released.
     */
    public XAResource getXAResource()
    {
        ISession session = referenceSession();
        try
        {
            return session.getXAResource();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    public boolean hasEvents() throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.hasEvents();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * The int is passed unchanged.
     */
    public boolean hasLicense(int arg0) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.hasLicense(arg0);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * The boolean result comes straight from the session.
     */
    public boolean importTicketKey(String arg0, String arg1) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.importTicketKey(arg0, arg1);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * The increment is applied to the session resolved now, and the reference is given back
     * afterward.
     */
    public void incrementPermitCacheMarker()
    {
        ISession session = referenceSession();
        try
        {
            session.incrementPermitCacheMarker();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * The forwarded increment stays after dereferenceSession removes only this call's own
     * reference. For a count of 2: 3 on reference, 4 after the forwarded increment, 3 after
     * release, a net gain of one.
     */
    public int incrementReferenceCount()
    {
        ISession session = referenceSession();
        try
        {
            return session.incrementReferenceCount();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Runs while the reference taken by referenceSession is still held, so the session's zero test
     * sees that reference too.
     */
    public int incrementReferenceCountIfNonZero()
    {
        ISession session = referenceSession();
        try
        {
            return session.incrementReferenceCountIfNonZero();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Forwarded update, with no return value.
     */
    public void incrementReuseCount()
    {
        ISession session = referenceSession();
        try
        {
            session.incrementReuseCount();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Forwarded read.
     */
    public boolean isACLDocbase() throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.isACLDocbase();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    public boolean isAdopted() throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.isAdopted();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Forwarded boolean read with no checked exception.
     */
    public boolean isClientAuthenticated()
    {
        ISession session = referenceSession();
        try
        {
            return session.isClientAuthenticated();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * The only method that tolerates an unreachable session. It must be answerable on a handle
     * that is no longer usable, so it avoids referenceSession, which would throw.
     */
    public boolean isConnected()
    {
        // Returns null instead of throwing, and in that case no reference was taken.
        ISession session = referenceExistingSession();
        // On null the method returns before the try, so dereferenceSession is never called with
        // null and no count is touched.
        if (session == null)
        {
            return false;
        }
        // Entered only after a reference has actually been taken. From here on, release is
        // guaranteed as in every other method.
        try
        {
            return session.isConnected();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Forwarded boolean read.
     */
    public boolean isDeadlockVictim()
    {
        ISession session = referenceSession();
        try
        {
            return session.isDeadlockVictim();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    public boolean isRemote() throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.isRemote();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Forwarded boolean read.
     */
    public boolean isRestricted()
    {
        ISession session = referenceSession();
        try
        {
            return session.isRestricted();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    public boolean isReused()
    {
        ISession session = referenceSession();
        try
        {
            return session.isReused();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Forwarded read declaring DfException.
     */
    public boolean isSeparateContentSession() throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.isSeparateContentSession();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    public boolean isServerAuthenticated()
    {
        ISession session = referenceSession();
        try
        {
            return session.isServerAuthenticated();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * The option string goes through unchanged.
     */
    public boolean isServerTraceOptionSet(String arg0) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.isServerTraceOptionSet(arg0);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Reads the flag that setShared writes. Both go to whichever session each call resolves to.
     */
    public boolean isShared() throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.isShared();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * This check and isTransactionActiveForAnyThread below are separate forwarded calls, and their
     * answers come only from the session.
     */
    public boolean isTransactionActive()
    {
        ISession session = referenceSession();
        try
        {
            return session.isTransactionActive();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    public boolean isTransactionActiveForAnyThread()
    {
        ISession session = referenceSession();
        try
        {
            return session.isTransactionActiveForAnyThread();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * The object is passed through, and whether it joins anything is decided by the session.
     */
    public void joinTransactionIfActive(IPersistentObject arg0)
    {
        ISession session = referenceSession();
        try
        {
            session.joinTransactionIfActive(arg0);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * The id and two strings are passed in order.
     */
    public void killSession(IDfId arg0, String arg1, String arg2) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            session.killSession(arg0, arg1, arg2);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Forwarded query returning a collection.
     */
    public IDfCollection listMetricsState() throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.listMetricsState();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * lock and unlock each take and release their own reference. Between them the handle holds
     * none, so whatever the lock protects is kept by the session alone.
     */
    public boolean lock(int arg0)
    {
        ISession session = referenceSession();
        try
        {
            return session.lock(arg0);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * The no-argument overload does not supply a default for the boolean here. Each overload
     * reaches its own session method.
     */
    public boolean makeActive() throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.makeActive();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    public boolean makeActive(boolean arg0) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.makeActive(arg0);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * The pusher is returned to the caller after the reference is dropped, so using it later does
     * not keep a reference on the session through this handle.
     */
    public RawMultiPusher makeMultiPusher(IDfId arg0, boolean arg1, int arg2, long arg3) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.makeMultiPusher(arg0, arg1, arg2, arg3);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Nine arguments, four ids, one int and four booleans, are passed in the same order. A
     * mismatch in order would change what the session receives, since none are named.
     */
    public RawPuller makePuller(IDfId arg0, IDfId arg1, IDfId arg2, IDfId arg3, int arg4, boolean arg5, boolean arg6, boolean arg7, boolean arg8) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.makePuller(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Forwarded like makeMultiPusher. The RawPusher escapes the reference window.
     */
    public RawPusher makePusher(IDfId arg0, boolean arg1) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.makePusher(arg0, arg1);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Both arguments are passed unchanged.
     */
    public IDfPersistentObject newLightObject(String arg0, IDfId arg1) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.newLightObject(arg0, arg1);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Forwarded creation. The new object is returned after release.
     */
    public IDfSysObject newNote(String arg0) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.newNote(arg0);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * The type name goes through unchanged. newObjectWithType takes a second string.
     */
    public IDfPersistentObject newObject(String arg0) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.newObject(arg0);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    public IDfPersistentObject newObjectWithType(String arg0, String arg1) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.newObjectWithType(arg0, arg1);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * The session builds the new strong handle. This handle takes no reference for it, and the
     * only reference it took is released before return.
     */
    public ISession newStrongHandle()
    {
        ISession session = referenceSession();
        try
        {
            return session.newStrongHandle();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    public IDfWorkflowBuilder newWorkflowBuilder(IDfId arg0) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.newWorkflowBuilder(arg0);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * The string is parsed by the session, not here. The list returned is the session's own.
     */
    public List<IDfPair<IDfId, String>> parseBatchedIds(String arg0)
    {
        ISession session = referenceSession();
        try
        {
            return session.parseBatchedIds(arg0);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * projectActiveStatus and projectDormantStatus are separate forwarded reads.
     */
    public boolean projectActiveStatus() throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.projectActiveStatus();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    public boolean projectDormantStatus() throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.projectDormantStatus();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Four arguments in order, including the trailing boolean.
     */
    public void publishDataDictionary(String arg0, String arg1, String arg2, boolean arg3) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            session.publishDataDictionary(arg0, arg1, arg2, arg3);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Forwarded with no arguments.
     */
    public void purgeLocalFiles() throws DfException
    {
        ISession session = referenceSession();
        try
        {
            session.purgeLocalFiles();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * The iterator is used after this call has released its reference. The five-argument overload
     * adds two ints that pass through unchanged.
     */
    public ITypedDataIterator query(String arg0, boolean arg1, boolean arg2) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.query(arg0, arg1, arg2);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    public ITypedDataIterator query(String arg0, boolean arg1, boolean arg2, int arg3, int arg4) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.query(arg0, arg1, arg2, arg3, arg4);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Forwarded. Runs between reference and release like every other call, so the session has this
     * handle's reference while it re-acquires.
     */
    public boolean reAcquireConnection()
    {
        ISession session = referenceSession();
        try
        {
            return session.reAcquireConnection();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * reInit, reInitEx and reStart each forward to their namesakes, with extra arguments passed as
     * given.
     */
    public void reInit(String arg0) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            session.reInit(arg0);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    public void reInitEx(String arg0, boolean arg1) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            session.reInitEx(arg0, arg1);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    public void reStart(String arg0, boolean arg1) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            session.reStart(arg0, arg1);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * The reference is taken before the connection is released and given back afterward, so
     * dereferenceSession runs on the session after its connection was released.
     */
    public void releaseConnection()
    {
        ISession session = referenceSession();
        try
        {
            session.releaseConnection();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * The counterpart of addDynamicGroup. It reaches the session resolved now.
     */
    public void removeDynamicGroup(String arg0) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            session.removeDynamicGroup(arg0);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Goes to the session resolved now, which may differ from the one addListener reached if the
     * subclass switched sessions.
     */
    public void removeListener(ISessionListener arg0)
    {
        ISession session = referenceSession();
        try
        {
            session.removeListener(arg0);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * The list is forwarded without being copied.
     */
    public void reparentLightObjects(IDfId arg0, IDfList arg1) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            session.reparentLightObjects(arg0, arg1);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * The two overloads forward separately. The no-argument form adds no default here.
     */
    public boolean requestDormancy() throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.requestDormancy();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    public boolean requestDormancy(boolean arg0) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.requestDormancy(arg0);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Forwarded, and the result comes from the session.
     */
    public boolean resetMetrics() throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.resetMetrics();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * The string is passed unchanged.
     */
    public boolean resetPassword(String arg0) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.resetPassword(arg0);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * resetState and resetUser act only on the session. The handle has no state to reset itself.
     */
    public void resetState()
    {
        ISession session = referenceSession();
        try
        {
            session.resetState();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    public boolean resetTicketKey() throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.resetTicketKey();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    public void resetUser()
    {
        ISession session = referenceSession();
        try
        {
            session.resetUser();
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Both arguments go through in order.
     */
    public String resolveAlias(IDfId arg0, String arg1) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.resolveAlias(arg0, arg1);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Six arguments are passed in order, mirroring archive.
     */
    public IDfId restore(String arg0, String arg1, String arg2, int arg3, boolean arg4, IDfTime arg5) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.restore(arg0, arg1, arg2, arg3, arg4, arg5);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * This form ends with a boolean, and sendToDistributionListEx ends with an int in the same
     * position. Each forwards to its own session method.
     */
    public IDfId sendToDistributionList(IDfList arg0, IDfList arg1, String arg2, IDfList arg3, int arg4, boolean arg5) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.sendToDistributionList(arg0, arg1, arg2, arg3, arg4, arg5);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    public IDfId sendToDistributionListEx(IDfList arg0, IDfList arg1, String arg2, IDfList arg3, int arg4, int arg5) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.sendToDistributionListEx(arg0, arg1, arg2, arg3, arg4, arg5);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * The preferences object is stored by the session, not by the handle.
     */
    public void setAcsTransferPreferences(IDfAcsTransferPreferences arg0)
    {
        ISession session = referenceSession();
        try
        {
            session.setAcsTransferPreferences(arg0);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    public void setAliasSet(String arg0) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            session.setAliasSet(arg0);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * The int is forwarded without a range check.
     */
    public void setBatchHint(int arg0) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            session.setBatchHint(arg0);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Both arguments go through. Whatever the boolean controls is applied inside the session.
     */
    public void setClientInfo(ClientInfo arg0, boolean arg1) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            session.setClientInfo(arg0, arg1);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Returns the string the session gives back. setDocbaseScopeById is the id-based form.
     */
    public String setDocbaseScope(String arg0) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.setDocbaseScope(arg0);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    public String setDocbaseScopeById(IDfId arg0) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.setDocbaseScopeById(arg0);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Stored in the session resolved now. getLastCollection reads it back only from the same
     * session.
     */
    public void setLastCollection(IDfCollection arg0)
    {
        ISession session = referenceSession();
        try
        {
            session.setLastCollection(arg0);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    public void setLoginInfo(IDfLoginInfo arg0)
    {
        ISession session = referenceSession();
        try
        {
            session.setLoginInfo(arg0);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * The int passes through unchanged.
     */
    public void setNumberOfErrorsToGenerate(int arg0)
    {
        ISession session = referenceSession();
        try
        {
            session.setNumberOfErrorsToGenerate(arg0);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Forwarded setter with a boolean argument.
     */
    public void setRealtimeContentDel(boolean arg0) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            session.setRealtimeContentDel(arg0);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * The int and string go through in order.
     */
    public void setServerTraceLevel(int arg0, String arg1) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            session.setServerTraceLevel(arg0, arg1);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Takes the SessionManager class, not the interface returned by getSessionManager.
     */
    public void setSessionManager(SessionManager arg0)
    {
        ISession session = referenceSession();
        try
        {
            session.setSessionManager(arg0);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Writes the flag on the session resolved now. The handle keeps no copy.
     */
    public void setShared(boolean arg0)
    {
        ISession session = referenceSession();
        try
        {
            session.setShared(arg0);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Both booleans are passed in order. The reference is given back after shutdown returns or
     * throws.
     */
    public void shutdown(boolean arg0, boolean arg1) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            session.shutdown(arg0, arg1);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * startGatheringMetrics and stopGatheringMetrics each forward the list reference unchanged.
     */
    public IDfCollection startGatheringMetrics(List<String> arg0) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.startGatheringMetrics(arg0);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    public IDfCollection stopGatheringMetrics(List<String> arg0) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            return session.stopGatheringMetrics(arg0);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * The int and string are forwarded in order.
     */
    public void traceDMCL(int arg0, String arg1) throws DfException
    {
        ISession session = referenceSession();
        try
        {
            session.traceDMCL(arg0, arg1);
        }
        finally
        {
            dereferenceSession(session);
        }
    }

    /**
     * Ends the lock taken through lock, on whichever session this call resolves to. The reference
     * is released after unlock returns.
     */
    public boolean unlock()
    {
        ISession session = referenceSession();
        try
        {
            return session.unlock();
        }
        finally
        {
            dereferenceSession(session);
        }
    }
}
