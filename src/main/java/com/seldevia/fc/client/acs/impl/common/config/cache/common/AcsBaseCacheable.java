/*
 * Holds a configuration object's version stamp and entry list. It fills them either from a disk
 * cache, where an IOHandler loads a document and a BaseConverter reads it, or from a repository
 * session. It writes them back to disk by converting the other way. Subclasses supply the type
 * name, the support check, both converters, the IO handler and the repository load. The
 * two-argument repository load records the docbase's current change stamp before handing off to
 * the subclass load.
 */
package com.seldevia.fc.client.acs.impl.common.config.cache.common;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.acs.impl.AcsGlobalRegistryImpl;
import com.seldevia.fc.client.acs.impl.common.modification.AllDocbasesOneObjectType;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;

import java.util.List;

import org.w3c.dom.Document;

public abstract class AcsBaseCacheable {
    protected int m_vstamp;
    private List m_entries;

    protected IOHandler m_ioHandler;

    /**
     * Because setEntries is called here, a subclass override runs before that subclass's own
     * fields are initialised.
     */
    protected AcsBaseCacheable(int vstamp,
                               List entries) {
        m_vstamp = vstamp;
        setEntries(entries);
    }

    public int getVStamp() {
        return m_vstamp;
    }

    abstract public String getTypeName();

    /**
     * With no handler or no document, entries and stamp stay unchanged; any Throwable, including
     * errors, is logged instead of propagated.
     */
    void loadFromDiskCache() {

        try {
            IOHandler ioHandler = getIOHandler();
            if (ioHandler != null) {
                Document document = ioHandler.load();

                if (document != null) {
                    BaseConverter converter = getConverter(document);

                    // Assigns the field directly, so a subclass override of setEntries is not
                    // called on this path.
                    m_entries = converter.getEntries();
                    m_vstamp = converter.getVersionStamp();

                    DfLogger.debug(AcsBaseCacheable.class, "Loaded Config from file", null, null);
                }
            }
        } catch (Throwable te) {
            DfLogger.error(AcsBaseCacheable.class, "Failed to load Config from file", null, te);
        }
    }

    /**
     * A null IO handler causes a NullPointerException here, which is logged like other failures
     * and not rethrown.
     */
    protected void saveToDisk() {

        try {
            BaseConverter converter = getConverter(m_entries, m_vstamp);
            Document document = converter.getDocument();
            getIOHandler().serialize(document);
        } catch (Exception e) {
            DfLogger.error(AcsBaseCacheable.class, "Failed to save Config object", null, e);
        }
    }

    protected void setEntries(List entries) {
        m_entries = entries;
    }

    protected List getEntries() {
        return m_entries;
    }

    protected boolean isAcsTypeSupported(IDfSession session) throws DfException {
        // Assumes the session is an ISession; any other implementation causes a
        // ClassCastException.
        return ((ISession) session).getDocbase().isAcs53Supported();
    }

    protected boolean isAcs6GrSupported(IDfSession session) throws DfException {
        return ((ISession) session).getDocbase().isAcs6GrSupported();
    }

    abstract protected boolean isSupported(IDfSession session) throws DfException;

    abstract protected void loadFromDocbase(IDfSession session) throws DfException;

    abstract protected BaseConverter getConverter(Document document);

    abstract protected BaseConverter getConverter(List entries, int version);

    abstract protected IOHandler getIOHandler();

    void loadFromDocbase(
            IDfSession session,
            AllDocbasesOneObjectType allDocbasesOneObjectType
    ) throws DfException {
        String docbaseName = AcsGlobalRegistryImpl.getInstance().getDocbaseName();
        // The stamp is read before the entries are loaded, so it reflects the repository state at
        // the start of the load.
        m_vstamp = allDocbasesOneObjectType.getModificationManager(docbaseName).getCurrentChangeStamp(session);
        loadFromDocbase(session);
    }
}
