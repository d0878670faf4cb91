package com.seldevia.fc.client.search;

import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

/**
 * A proximity condition on the terms of a full-text expression set: at most so many words apart,
 * in order or not.
 */
@Visibility(
        visibility = VisibilityType.PUBLIC
)
public class PositionalOperator {
    private final int m_count;
    private final boolean m_ordered;

    /**
     * Both fields are final, so an operator never changes after it is made.
     */
    public PositionalOperator(int count, boolean ordered) {
        m_count = count;
        m_ordered = ordered;
    }

    /**
     * @return the most words between the terms
     */
    public int getCount() {
        return m_count;
    }

    /**
     * @return true when the terms must appear in order
     */
    public boolean isOrdered() {
        return m_ordered;
    }

    /**
     * Equal when both the count and the order flag match.
     */
    public boolean equals(Object o) {
        if (!(o instanceof PositionalOperator))
            return false;
        PositionalOperator other = (PositionalOperator) o;
        return m_count == other.m_count && m_ordered == other.m_ordered;
    }

    public int hashCode() {
        // Doubles the count and adds 1 when ordered, so (3, true) gives 7 and (3, false) gives 6.
        return m_count * 2 + (m_ordered ? 1 : 0);
    }
}
