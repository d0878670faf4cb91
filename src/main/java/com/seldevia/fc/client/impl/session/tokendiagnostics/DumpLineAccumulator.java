package com.seldevia.fc.client.impl.session.tokendiagnostics;

/**
 * Collects the lines of a token dump.
 */
public class DumpLineAccumulator
{
    public DumpLineAccumulator()
    {
    }

    public void addLine(String line)
    {
        // Every line, the last included, ends with the platform line separator, or "\n" when that
        // property is unset.
        m_lines.append(line).append(LINE_SEPARATOR);
    }

    /**
     * Adds a label followed by its value; a null value is written as an empty string.
     */
    public void addLine(String label, String value)
    {
        addLine(label + (value == null ? "" : value));
    }

    public String toString()
    {
        return m_lines.toString();
    }

    private static final String LINE_SEPARATOR = System.getProperty("line.separator", "\n");
    private final StringBuilder m_lines = new StringBuilder();
}
