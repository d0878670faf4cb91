/*
 * Unchecked exception for an unparseable date string, which keeps the rejected text available
 * through getValue.
 */
package com.seldevia.fc.client.impl.util;

public class IllegalDateValueException extends IllegalArgumentException
{
    private String m_value;

    public IllegalDateValueException(String value)
    {
        super("invalid date string - " + value);
        this.m_value = value;
    }

    public String getValue()
    {

        return this.m_value;
    }
}
