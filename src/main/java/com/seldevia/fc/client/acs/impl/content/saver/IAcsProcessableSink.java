package com.seldevia.fc.client.acs.impl.content.saver;

/**
 * Collects the content-transfer work and requests that saving content leaves to do later.
 */
public interface IAcsProcessableSink
{
    /**
     * Kept for later. Work added here is not run at once.
     */
    public void addAcsProcessable(IAcsProcessable processable);

    public void addAcsRequestSource(IAcsRequestSource requestSource);
}
