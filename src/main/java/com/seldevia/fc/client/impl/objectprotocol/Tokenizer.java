package com.seldevia.fc.client.impl.objectprotocol;

/**
 * Reads the tokens of an object-protocol text. Tokens are separated by blanks and line ends;
 * reading a token skips the separators before it but leaves the one after it in place.
 */
public class Tokenizer
{
    public Tokenizer(String buffer)
    {
        // A null text reads as empty, so every method still works and nextToken gives "" at once.
        m_buffer = (buffer == null) ? "" : buffer;
        m_position = 0;
        m_mark = 0;
    }

    /**
     * Returns the next token, up to the next blank or line end; the empty string at the end.
     */
    public String nextToken()
    {
        skipSeparators();
        int start = m_position;
        // Stops on the first separator and leaves it in place; for "a\r\nb" the calls give "a"
        // then "b", because the next call skips the whole run of separators.
        while (m_position < m_buffer.length() && !isSeparator(m_buffer.charAt(m_position)))
            m_position++;
        return m_buffer.substring(start, m_position);
    }

    /**
     * Returns the text from the next non-separator up to the given delimiter, which may include
     * blanks (e.g. a formatted time up to the line end).
     */
    public String nextToken(char delimiter)
    {
        skipSeparators();
        int start = m_position;
        // The delimiter itself is not consumed, and without one the text runs to the end;
        // separators before the token are skipped, those inside it are kept.
        while (m_position < m_buffer.length() && m_buffer.charAt(m_position) != delimiter)
            m_position++;
        return m_buffer.substring(start, m_position);
    }

    /**
     * Returns exactly the next count characters, separators included (or fewer at the end).
     */
    public String nextToken(int count)
    {
        // A negative count reads nothing and the end is clamped to the text: count 5 with 3
        // characters left returns those 3. Unlike the other forms it skips no separators first.
        int end = Math.min(m_buffer.length(), m_position + Math.max(count, 0));
        String token = m_buffer.substring(m_position, end);
        m_position = end;
        return token;
    }

    /**
     * Skips one character, such as the separator before a counted string.
     */
    public void skipChar()
    {
        if (m_position < m_buffer.length())
            m_position++;
    }

    /**
     * Looks past separators on a copy of the position, so nothing is consumed; true means
     * nextToken will return a non-empty token.
     */
    public boolean hasMoreTokens()
    {
        int p = m_position;
        while (p < m_buffer.length() && isSeparator(m_buffer.charAt(p)))
            p++;
        return p < m_buffer.length();
    }

    /**
     * Remembers the current position for reset.
     */
    public void mark()
    {
        m_mark = m_position;
    }

    /**
     * Without an earlier mark this goes back to the start.
     */
    public void reset()
    {
        m_position = m_mark;
    }

    public int getPosition()
    {
        return m_position;
    }

    /**
     * Returns a short piece of the text around the current position, for error messages.
     */
    public String getContext()
    {
        // Up to 40 characters on each side: at position 10 of a 100-character text this is
        // characters 0 to 50.
        int start = Math.max(0, m_position - 40);
        int end = Math.min(m_buffer.length(), m_position + 40);
        return m_buffer.substring(start, end);
    }

    public String toString()
    {
        return "Tokenizer{position=" + m_position + ", context=\"" + getContext() + "\"}";
    }

    private void skipSeparators()
    {
        while (m_position < m_buffer.length() && isSeparator(m_buffer.charAt(m_position)))
            m_position++;
    }

    private static boolean isSeparator(char c)
    {
        return c == ' ' || c == '\n' || c == '\r' || c == '\t';
    }

    private final String m_buffer;
    private int m_position;
    private int m_mark;
}
