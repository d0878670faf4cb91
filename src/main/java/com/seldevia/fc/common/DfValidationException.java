package com.seldevia.fc.common;

/**
 * Reports that a value or an object breaks a validation rule. Several of them can be chained with
 * DfException.appendException.
 */
public class DfValidationException extends DfException {
    private static final long serialVersionUID = 1L;

    private final String m_attrName;

    /**
     * @param attrName the attribute whose value breaks the rule, or null for a rule on the object
     */
    public DfValidationException(String msg, Object[] args, String attrName) {
        super(msg, args);
        // The attribute name is kept apart from the message, so callers can tell which attribute
        // failed without reading the text.
        m_attrName = attrName;
    }

    public String getAttrName() {
        return m_attrName;
    }
}
