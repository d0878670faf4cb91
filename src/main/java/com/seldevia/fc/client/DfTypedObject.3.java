package com.seldevia.fc.client;
import com.seldevia.fc.client.attributehandler.IDfAttributeHandler;
import com.seldevia.fc.client.impl.ITypedObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfAttr;
import java.util.Map;

@IntrinsicObject
public class DfTypedObject extends DfObject
        implements ITypedObject, Cloneable, IDfTypedObjectInternal {
    private ITypedData m_data;
    /**
     * Sessions are transient, so after deserialization getObjectSession throws until a session is
     * set again.
     */
    private transient ISession m_session;
    private transient ISession m_originalSession;
    private static final Map<String, IDfAttributeHandler> s_handlerMap;

    public DfTypedObject(ITypedData p_data, ISession p_session) {
        this.m_data = null;
        this.m_session = null;
        this.m_originalSession = null;
        initData(p_data);
        setObjectSession(p_session);
        setOriginalSession(p_session);
    }

    protected final synchronized void initData(ITypedData p_data) {
        assert (p_data != null);
        // Data may be initialized only once, and these asserts are checked only when assertions
        // are enabled.
        assert (this.m_data == null);
        this.m_data = p_data;
    }

    protected synchronized void setData(ITypedData data) throws DfException {
        assert (data != null);
        this.m_data = data;
    }

    private synchronized ITypedData getData() {
        if (this.m_data == null)
            throw new IllegalStateException("Not initialized");
        return this.m_data;
    }

    public synchronized ITypedData getData(boolean writeAccess) throws DfException {
        // Read-only data is replaced by a writable copy before it is handed out for writing
        if ((writeAccess) && (getData().isReadOnly())) {
            this.m_data = this.m_data.newWritableCopy();
        }
        return this.m_data;
    }

    final synchronized boolean isDataNewer(ITypedData data) {
        // Equal timestamps count as newer. This reads m_data directly, so the data must already be
        // initialized.
        return data.getFetchTimestamp() >= this.m_data.getFetchTimestamp();
    }

    public final void setObjectSession(ISession p_session) {
        // Keeps the session's dynamic handle, not the session passed in; null clears the session.
        this.m_session = ((p_session != null) ? p_session.getDynamicHandle() : null);
    }

    public final ISession getObjectSession() {
        if (this.m_session == null) {
            throw new IllegalStateException("The object has no associated session");
        }
        return this.m_session;
    }

    public final void setOriginalSession(ISession p_session) {
        this.m_originalSession = ((p_session != null) ? p_session.getDynamicHandle() : null);
    }

    public final ISession getOriginalSession() {
        // Falls back to the object session, so this throws IllegalStateException when neither
        // session is set.
        return (this.m_originalSession == null) ? getObjectSession() : this.m_originalSession;
    }

    public final IDfSession getSession() {
        return getOriginalSession();
    }

    @Override
    public synchronized Object clone() {
        try {
            DfTypedObject obj = (DfTypedObject) super.clone();
            // Read-only data stays shared between the clone and this object, and only writable
            // data is copied. This works because getData(true) makes a writable copy of read-only
            // data before any write.
            if (!(this.m_data.isReadOnly()))
                obj.m_data = ((ITypedData) this.m_data.clone());
            return obj;
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException("This should not happen since clone is implemented", e);
        }
    }

    protected IDfAttributeHandler getAttributeHandler(String name) {
        return s_handlerMap.get(name);
    }

    public synchronized int getAttrCount() throws DfException {
        return getLiteType().getAttrCount();
    }

    public synchronized IDfAttr getAttr(int index) throws DfException {
        try {
            return getData(false).getType().getAttr(index);
        } catch (RuntimeException e) {
            throw possiblyConvertToCheckedException(e, Integer.toString(index));
        }
    }

    protected synchronized IDfAttr getAttr(String name) throws DfException {
        try {
            return getData(false).getType().getAttr(name);
        } catch (RuntimeException e) {
            throw possiblyConvertToCheckedException(e, name);
        }
    }

    /**
     * Forces a writable copy of the data before adding. DfException is rethrown unchecked because
     * this method declares none.
     */
    protected final synchronized void addAttr(String name, boolean repeating, int dataType, int length) {
        try {
            getData(true).addAttr(name, repeating, dataType, length);
        } catch (DfException e) {
            throw convertToRuntimeException(e);
        }
    }
}
