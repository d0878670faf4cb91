package com.seldevia.fc.client.acs.internal.acs;

/**
 * What an ACS server uses of this client: URL making, content descriptions, validation
 * descriptors and the global registry.
 */
public interface IAcsClientAcs
{
    /**
     * The builder makes the content info that this factory turns into URLs.
     */
    public IUrlFactory getUrlFactory();

    public IContentUrlInfoBuilder getContentUrlInfoBuilder();

    public IValidationDescriptorHandler getValidationDescriptorHandler();

    public IAcsGlobalRegistryInternal getGlobalRegistry();
}
