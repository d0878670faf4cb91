package xtrim.adapter.definition;

/**
 * Stand-in for the outside federated-search kit (not served by any registry): only the members the
 * search adapters call. A backend adapter that cannot be configured.
 */
public class AdapterConfigException extends Exception
{
    public AdapterConfigException(String message)
    {
        super(message);
    }
}
