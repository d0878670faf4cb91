package xtrim.data;

/**
 * Stand-in for the outside federated-search kit (not served by any registry): only the members the
 * search adapters call. Thrown when query data cannot be built.
 */
public class DataException extends Exception
{
    public DataException(String message)
    {
        super(message);
    }
}
