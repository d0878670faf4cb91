package com.seldevia.fc.common.admin;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.IDfValue;

/**
 * Wraps another IDfCollection and forwards every shown call to it unchanged, so results,
 * exceptions and cursor position all come from the wrapped collection.
 */
class DfAdminCollection
        implements com.seldevia.fc.client.IDfCollection {
    /**
     * Must be set before any method is called; every method dereferences it with no null check, so
     * an unset field fails with a NullPointerException.
     */
    protected IDfCollection m_collection;

    @Override
    public long getLong(String attrName) throws DfException {
        return this.m_collection.getLong(attrName);
    }

    @Override
    public String getString(String attrName) throws DfException {
        return this.m_collection.getString(attrName);
    }

    @Override
    public IDfId getObjectId() throws DfException {
        return this.m_collection.getObjectId();
    }

    /**
     * The index is passed through unchecked, so an out-of-range valueIndex is handled, or
     * rejected, by the wrapped collection.
     */
    public boolean getRepeatingBoolean(String attrName, int valueIndex) throws DfException {
        return this.m_collection.getRepeatingBoolean(attrName, valueIndex);
    }

    public double getRepeatingDouble(String attrName, int valueIndex) throws DfException {
        return this.m_collection.getRepeatingDouble(attrName, valueIndex);
    }

    public IDfId getRepeatingId(String attrName, int valueIndex) throws DfException {
        return this.m_collection.getRepeatingId(attrName, valueIndex);
    }

    public int getRepeatingInt(String attrName, int valueIndex) throws DfException {
        return this.m_collection.getRepeatingInt(attrName, valueIndex);
    }

    public long getRepeatingLong(String attrName, int valueIndex) throws DfException {
        return this.m_collection.getRepeatingLong(attrName, valueIndex);
    }

    public String getRepeatingString(String attrName, int valueIndex) throws DfException {
        return this.m_collection.getRepeatingString(attrName, valueIndex);
    }

    public IDfTime getRepeatingTime(String attrName, int valueIndex) throws DfException {
        return this.m_collection.getRepeatingTime(attrName, valueIndex);
    }

    public IDfValue getRepeatingValue(String attrName, int valueIndex) throws DfException {
        return this.m_collection.getRepeatingValue(attrName, valueIndex);
    }

    /**
     * Returns whatever session the wrapped collection reports; this wrapper holds no session of
     * its own.
     */
    public IDfSession getSession() {
        return this.m_collection.getSession();
    }

    public IDfSession getObjectSession() {
        return this.m_collection.getObjectSession();
    }

    public IDfSession getOriginalSession() {
        return this.m_collection.getOriginalSession();
    }
}
