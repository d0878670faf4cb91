package xtrim.adapter.definition;

/**
 * Stand-in for the outside federated-search kit (not served by any registry): only the members the
 * search adapters call. A backend adapter failure, with its error id and reason.
 */
public class AdapterException extends Exception
{
    private final int m_id;
    private final String m_reason;

    public AdapterException(int id, String reason)
    {
        super(reason);
        m_id = id;
        m_reason = reason;
    }

    public int getId()
    {
        return m_id;
    }

    public String getReason()
    {
        return m_reason;
    }
}
