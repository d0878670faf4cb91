/*
 * Offers two shared priorities: LOW with value 1 and MEDIUM with value 5. The private Priority
 * class keeps nothing but its number, so compare priorities by getValue.
 */
package com.seldevia.fc.client.acs.impl.dms.message;

/**
 * The message priorities this client uses.
 */
public final class AcsDmsMessagePriorities
{
    public static final IAcsDmsMessagePriority LOW = new Priority(1);
    public static final IAcsDmsMessagePriority MEDIUM = new Priority(5);

    private AcsDmsMessagePriorities()
    {
    }

    private static final class Priority implements IAcsDmsMessagePriority
    {
        private final int m_value;

        Priority(int value)
        {
            m_value = value;
        }

        public int getValue()
        {
            return m_value;
        }
    }
}
