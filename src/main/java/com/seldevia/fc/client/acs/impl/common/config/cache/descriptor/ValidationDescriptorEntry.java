package com.seldevia.fc.client.acs.impl.common.config.cache.descriptor;

public class ValidationDescriptorEntry
{
}
