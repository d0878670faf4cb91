package com.seldevia.fc.client.content.internal;

/**
 * Moves content between a client and a repository. The results tell where the content ended up:
 * in a local file, parked on a server, or saved in the repository.
 */
public interface IContentMover
{
    /**
     * Results have no methods here; callers tell local, parked and saved outcomes apart by
     * subtype.
     */
    public interface Result
    {
    }

    public interface LocalResult extends Result
    {
    }

    public interface ParkedResult extends Result
    {
    }

    public interface SavedResult extends Result
    {
    }
}
