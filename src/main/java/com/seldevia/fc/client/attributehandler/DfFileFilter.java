package com.seldevia.fc.client.attributehandler;

import java.io.File;

import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;

/**
 * Accepts a file path; when the file must exist, a path naming no existing file is refused. An
 * empty value is accepted as it is.
 */
public class DfFileFilter extends DfAbstractAttributeFilter {
    private final boolean m_mustExist;

    public DfFileFilter(boolean mustExist) {
        m_mustExist = mustExist;
    }

    public void set(IDfTypedObject object, String attributeName, int valueIndex, String value) throws DfException {
        // The value is checked before it reaches storage, so a refused value leaves the stored one
        // unchanged.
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
        File file = new File(value);
        // isFile is false for directories, so a directory path is also refused when the file must
        // exist.
        if (m_mustExist && !file.isFile()) {
            throw new IllegalArgumentException("Invalid value for " + attributeName + ": file \"" + value + "\" does not exist");
        }
        return value;
    }
}
