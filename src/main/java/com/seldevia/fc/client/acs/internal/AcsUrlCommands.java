package com.seldevia.fc.client.acs.internal;

/**
 * The commands of content-transfer URLs.
 */
public final class AcsUrlCommands
{
    /** Reads content. */
    public static final IAcsUrlCommand READ = new Command("read");
    /** Writes content to a store through an ACS server. */
    public static final IAcsUrlCommand WRITE = new Command("write");
    /** Writes content to a store, second protocol version. */
    public static final IAcsUrlCommand WRITE2 = new Command("write2");
    /** Stores content already on a content-transfer server into a store. */
    public static final IAcsUrlCommand STORE = new Command("store");
    /** Parks content on a content-transfer server for a later upload. */
    public static final IAcsUrlCommand PARK = new Command("park");
    /** Moves content between content-transfer servers. */
    public static final IAcsUrlCommand MOVE = new Command("move");
    /** Brings content from a content-transfer server to this client. */
    public static final IAcsUrlCommand BRING = new Command("bring");

    /**
     * No instances: the seven commands above are the only ones.
     */
    private AcsUrlCommands()
    {
    }

    /**
     * Private, so only the constants above exist; equals is not overridden, so two commands are
     * equal only if they are the same object.
     */
    private static final class Command implements IAcsUrlCommand
    {
        private final String m_name;

        Command(String name)
        {
            m_name = name;
        }

        public String getName()
        {
            return m_name;
        }

        public boolean is(String name)
        {
            // Case-insensitive: "Write" and "WRITE" both match WRITE, but "write2" does not. A
            // null name gives false.
            return m_name.equalsIgnoreCase(name);
        }

        /**
         * Returns the URL name, so a command can be joined straight into URL text.
         */
        public String toString()
        {
            return m_name;
        }
    }
}
