package com.seldevia.services.config;

/**
 * A component that the configuration service hands itself to when it makes the component.
 */
public interface IConfigServiceConsumer
{
    /**
     * The service calls this with itself when it makes the component.
     */
    public void setConfigService(IConfigService configService);
}
