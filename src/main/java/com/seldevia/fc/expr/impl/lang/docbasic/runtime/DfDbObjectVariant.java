package com.seldevia.fc.expr.impl.lang.docbasic.runtime;

/**
 * An Object variant (type 9): a reference to an object, Nothing when it refers to none. It has no
 * value of its own, so every conversion fails.
 */
final class DfDbObjectVariant extends DfDbVariant {

    private final Object m_object;

    DfDbObjectVariant(Object object) {
        super(9);
        m_object = object;
    }

    Object getObject() {
        return m_object;
    }

    public String getTypeName() {
        // NOTHING holds null, so any two Nothing values name the same object under Is.
        return (m_object == null) ? "Nothing" : "Object";
    }

    public String toString() {
        throw typeMismatch();
    }

    public DfDbVariant unaryMinus() {
        throw typeMismatch();
    }
}
