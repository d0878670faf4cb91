package com.seldevia.fc.client;

/**
 * No object of the given kind has the given path or name.
 */
public class DfPathNotFoundException extends DfNameNotFoundException
{
    public DfPathNotFoundException(String path, String kind)
    {
        // The path takes the name's place in the inherited message.
        super(path, kind);
    }
}
