package com.seldevia.fc.common;

import java.io.Serializable;

/**
 * An object id: 16 hexadecimal digits, of which the first two give the type tag, the next six the
 * docbase id and the last eight the object number within the docbase. The id of all zeros is the
 * null id.
 */
public class DfId extends DfObject implements IDfId, Serializable {
    private static final long serialVersionUID = 1L;
    private static final String NULL_ID_STRING = "0000000000000000";
    private static final int ID_LENGTH = 16;

    public static final DfId DF_NULLID = new DfId(NULL_ID_STRING);

    private final String m_id;

    public DfId(String id) {
        // Null becomes the null id. Other text is kept as is and is not checked, so a DfId need
        // not hold 16 hex digits.
        m_id = (id == null) ? NULL_ID_STRING : id;
    }

    public DfId(IDfId id) {
        this(id == null ? null : id.getId());
    }

    /**
     * Returns the id for the given text; null or empty text gives the null id.
     */
    public static DfId valueOf(String id) {
        // Null, empty or all-zero text returns the shared DF_NULLID instead of a new object.
        if (id == null || id.length() == 0 || NULL_ID_STRING.equals(id)) {
            return DF_NULLID;
        }
        return new DfId(id);
    }

    /**
     * Tells whether the text has the form of an object id: 16 hexadecimal digits.
     */
    public static boolean isObjectId(String id) {
        if (id == null || id.length() != ID_LENGTH) {
            return false;
        }
        for (int i = 0; i < ID_LENGTH; i++) {
            // Character.digit accepts hex digits in either case.
            if (Character.digit(id.charAt(i), 16) < 0) {
                return false;
            }
        }
        return true;
    }

    public String getDocbaseId() {
        return Long.toString(getNumericDocbaseId());
    }

    /**
     * Digits 2 to 7 are read as hex: "0900000180000123" gives 1. Text that is not an object id
     * gives 0.
     */
    public long getNumericDocbaseId() {
        if (!isObjectId()) {
            return 0;
        }
        return Long.parseLong(m_id.substring(2, 8), 16);
    }

    public String getId() {
        return m_id;
    }

    public int getTypePart() {
        if (!isObjectId()) {
            return 0;
        }
        // The first two digits are read as hex: "09…" gives 9.
        return Integer.parseInt(m_id.substring(0, 2), 16);
    }

    /**
     * The null id, or empty text; other text that is no object id is not null (see isObjectId).
     */
    public boolean isNull() {
        return m_id.length() == 0 || NULL_ID_STRING.equals(m_id);
    }

    public boolean isObjectId() {
        return isObjectId(m_id);
    }

    /**
     * Returns the id that follows this one in the same docbase and type: the object number plus one.
     */
    public DfId nextSequentialId() {
        // The form is not checked. Text shorter than 8 characters throws
        // StringIndexOutOfBoundsException, and non-hex text throws NumberFormatException.
        long number = Long.parseLong(m_id.substring(8), 16) + 1;
        String hex = Long.toHexString(number);
        StringBuilder next = new StringBuilder(m_id.substring(0, 8));
        // The number is left-padded to 8 digits: "…0000000f" gives "…00000010". From "ffffffff"
        // the number has 9 digits, and the result is 17 characters long, which is not an object
        // id.
        for (int i = hex.length(); i < 8; i++) {
            next.append('0');
        }
        next.append(hex);
        return new DfId(next.toString());
    }

    public int compareTo(IDfId object) {
        // Ignores case, matching equals and hashCode. A null argument throws NullPointerException.
        return m_id.compareToIgnoreCase(object.getId());
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IDfId)) {
            return false;
        }
        // Any IDfId with the same text, in any case, is equal, not only a DfId.
        return m_id.equalsIgnoreCase(((IDfId) obj).getId());
    }

    public int hashCode() {
        // The text is lower-cased so that ids equal apart from case hash alike.
        return m_id.toLowerCase().hashCode();
    }

    public String toString() {
        return m_id;
    }
}
