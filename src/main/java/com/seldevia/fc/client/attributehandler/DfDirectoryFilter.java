package com.seldevia.fc.client.attributehandler;

import java.io.File;

import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;

/**
 * Accepts a directory path; when asked to, creates the directory if it does not exist yet. A path
 * naming an existing file that is no directory is refused. An empty value is accepted as it is.
 */
public class DfDirectoryFilter extends DfAbstractAttributeFilter {
    private final boolean m_create;

    public DfDirectoryFilter(boolean create) {
        m_create = create;
    }

    public void set(IDfTypedObject object, String attributeName, int valueIndex, String value) throws DfException {
        // The value is checked before it reaches storage, so an IllegalArgumentException leaves
        // the stored value unchanged.
        super.set(object, attributeName, valueIndex, check(attributeName, value));
    }

    public void insert(IDfTypedObject object, String attributeName, int valueIndex, String value) throws DfException {
        super.insert(object, attributeName, valueIndex, check(attributeName, value));
    }

    private String check(String attributeName, String value) {
        // Null and empty values are stored unchanged, with no file-system check.
        if (value == null || value.length() == 0) {
            return value;
        }
        File dir = new File(value);
        // If the directory still does not exist after this, the value passes the check below.
        if (m_create && !dir.exists()) {
            dir.mkdirs();
        }
        // Only a path that exists and is not a directory is refused. A missing path is accepted
        // when the filter does not create directories.
        if (dir.exists() && !dir.isDirectory()) {
            throw new IllegalArgumentException("Invalid value for " + attributeName + ": \"" + value + "\" is not a directory");
        }
        return value;
    }
}
