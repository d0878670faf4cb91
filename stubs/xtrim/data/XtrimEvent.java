package xtrim.data;

/**
 * Stand-in for the outside federated-search kit (not served by any registry): only the members the
 * search adapters call. An event of a running query: its id and sub-id.
 */
public class XtrimEvent implements java.io.Serializable
{
    private final int m_id;
    private final int m_subid;

    public XtrimEvent(int id, int subid)
    {
        m_id = id;
        m_subid = subid;
    }

    public int getId()
    {
        return m_id;
    }

    public int getSubid()
    {
        return m_subid;
    }
}
