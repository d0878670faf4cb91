/*
 * Keeps the login identities a client session layer uses per docbase: explicit identities wrapped
 * as ManagedLoginInfo in a concurrent map keyed by docbase name, plus one principal and one
 * default identity held in fields guarded by this object's lock. getEffectiveLoginInfo picks which
 * identity applies, and markLoginInfoSuccessfullyUsed turns a default identity that worked into an
 * explicit entry for that docbase. The whole state is written and read through Externalizable in
 * one fixed order.
 */
package com.seldevia.fc.client.impl.session;

import com.seldevia.fc.client.impl.docbase.DocbaseSpec;
import com.seldevia.fc.client.impl.docbase.IDocbaseSpec;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfLoginInfo;
import com.seldevia.fc.common.IDfLoginInfo;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

final class LoginInfoManager implements Externalizable {

    public LoginInfoManager() {
        this.m_entries = new ConcurrentHashMap();
        this.m_defaultLoginInfo = null;
        this.m_principalLoginInfo = null;
    }

    boolean hasLoginInfo(IDocbaseSpec docbaseSpec) {
        return getLoginInfo(docbaseSpec) != null;
    }

    /**
     * Returns the unwrapped identity the caller stored, not the ManagedLoginInfo wrapper; an
     * unknown docbase gives null.
     */
    IDfLoginInfo getLoginInfo(IDocbaseSpec docbaseSpec) {
        ManagedLoginInfo entry = (ManagedLoginInfo)m_entries.get(docbaseSpec.getDocbase());
        return entry != null ? entry.getOriginalLoginInfo() : null;
    }

    /**
     * Keys by docbase name only, so a second call for the same name replaces the earlier wrapper
     * without destroying it.
     */
    void setLoginInfo(IDocbaseSpec docbaseSpec, IDfLoginInfo loginInfo) {
        String docbaseName = docbaseSpec.getDocbase();
        m_entries.put(docbaseName, new ManagedLoginInfo(docbaseSpec, loginInfo));
    }

    // Lookup order: explicit per-docbase identity, then principal, then default.
    IDfLoginInfo getEffectiveLoginInfo(IDocbaseSpec docbaseSpec) {
        // The map value is the ManagedLoginInfo wrapper itself, so callers get the wrapper here,
        // unlike getLoginInfo.
        IDfLoginInfo explicitLoginInfo = (IDfLoginInfo)m_entries.get(docbaseSpec.getDocbase());
        if (explicitLoginInfo != null) {
            if (DfLogger.isDebugEnabled(this))
                DfLogger.debug(this, "Using explicit identity \"{1}\" for docbase \"{0}\"", new Object[] {
                    docbaseSpec.getDocbase(), explicitLoginInfo.getUser()
                }, null);
            return explicitLoginInfo;
        }
        if (m_principalLoginInfo != null) {
            if (DfLogger.isDebugEnabled(this))
                DfLogger.debug(this, "Using principal identity \"{1}\" for docbase \"{0}\"", new Object[] {
                    docbaseSpec.getDocbase(), m_principalLoginInfo.getUser()
                }, null);
            return m_principalLoginInfo;
        }
        if (m_defaultLoginInfo != null) {
            if (DfLogger.isDebugEnabled(this))
                DfLogger.debug(this, "Using default identity \"{1}\" for docbase \"{0}\"", new Object[] {
                    docbaseSpec.getDocbase(), m_defaultLoginInfo.getUser()
                }, null);
            return m_defaultLoginInfo;
        } else {
            if (DfLogger.isDebugEnabled(this))
                DfLogger.debug(this, "No identity found for docbase \"{0}\"", new Object[] {
                    docbaseSpec.getDocbase()
                }, null);
            return null;
        }
    }

    // A default identity that worked is stored as the explicit identity for the session's docbase.
    void markLoginInfoSuccessfullyUsed(IDfLoginInfo loginInfo, ISession session) {
        // Checked before the wrapper is marked; it matches by reference, so only the exact object
        // held as default qualifies, not an equal copy.
        boolean markingDefaultLoginInfo = isDefaultLoginInfo(loginInfo);
        if (loginInfo instanceof ManagedLoginInfo)
            ((ManagedLoginInfo)loginInfo).markLoginInfoSuccessfullyUsed(session);
        if (markingDefaultLoginInfo) {
            IDfLoginInfo managedLoginInfo = new ManagedLoginInfo(session.getDocbaseSpec(), loginInfo);
            m_entries.put(session.getDocbaseName(), managedLoginInfo);
            session.setLoginInfo(managedLoginInfo);
        }
    }

    /**
     * Default is stored as a copy by setDefaultLoginInfo, so a match needs the object handed out
     * by getDefaultLoginInfo or getEffectiveLoginInfo.
     */
    private synchronized boolean isDefaultLoginInfo(IDfLoginInfo loginInfo) {
        return loginInfo == m_defaultLoginInfo;
    }

    void clearLoginInfo(IDocbaseSpec docbaseSpec) {
        // Removing a docbase with no entry does nothing; a removed wrapper is destroyed.
        ManagedLoginInfo entry = (ManagedLoginInfo)m_entries.remove(docbaseSpec.getDocbase());
        if (entry != null)
            entry.destroy();
    }

    Map<String, IDfLoginInfo> getAllLoginInfo() {
        // Builds a new HashMap snapshot of docbase name to unwrapped identity, so callers may
        // change it without touching the stored entries.
        Map result = new HashMap();
        Entry entry;
        for (Iterator iterator = m_entries.entrySet().iterator(); iterator.hasNext(); result.put((String)entry.getKey(), ((ManagedLoginInfo)entry.getValue()).getOriginalLoginInfo()))
            entry = (Entry)iterator.next();

        return result;
    }

    synchronized void setDefaultLoginInfo(IDfLoginInfo loginInfo) {
        // Stores a DfLoginInfo copy so later changes to the caller's object do not leak in; null
        // clears the default.
        m_defaultLoginInfo = loginInfo == null ? null : new DfLoginInfo(loginInfo);
    }

    synchronized IDfLoginInfo getDefaultLoginInfo() {
        return m_defaultLoginInfo;
    }

    synchronized void setPrincipalLoginInfo(IDfLoginInfo loginInfo) {
        m_principalLoginInfo = loginInfo == null ? null : new DfLoginInfo(loginInfo);
    }

    synchronized IDfLoginInfo getPrincipalLoginInfo() {
        return m_principalLoginInfo;
    }

    public synchronized void writeExternal(ObjectOutput objectOutput) throws IOException {
        // Layout is count, then name and identity pairs, then default, then principal;
        // readExternal must read in the same order.
        objectOutput.writeInt(m_entries.size());
        Entry entry;
        for (Iterator iterator = m_entries.entrySet().iterator(); iterator.hasNext(); objectOutput.writeObject(new DfLoginInfo((ManagedLoginInfo)entry.getValue()))) {
            entry = (Entry)iterator.next();
            objectOutput.writeObject(entry.getKey());
        }

        objectOutput.writeObject(m_defaultLoginInfo);
        objectOutput.writeObject(m_principalLoginInfo);
    }

    public synchronized void readExternal(ObjectInput objectInput) throws IOException, ClassNotFoundException {
        int count = objectInput.readInt();
        for (int i = 0; i < count; i++) {
            String docbaseSpecString = (String)objectInput.readObject();
            IDfLoginInfo loginInfo = (IDfLoginInfo)objectInput.readObject();
            // Each name is rebuilt into a DocbaseSpec and wrapped again through setLoginInfo.
            setLoginInfo(new DocbaseSpec(docbaseSpecString), loginInfo);
        }

        m_defaultLoginInfo = (IDfLoginInfo)objectInput.readObject();
        m_principalLoginInfo = (IDfLoginInfo)objectInput.readObject();
    }

    /**
     * Docbase name to ManagedLoginInfo wrapper.
     */
    private final ConcurrentMap<String, IDfLoginInfo> m_entries;
    private IDfLoginInfo m_defaultLoginInfo;
    private IDfLoginInfo m_principalLoginInfo;
    static final long serialVersionUID = -596873842079197588L;
}
