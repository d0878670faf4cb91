package com.seldevia.fc.client.acs.impl.outbound.export;

public interface IAcsBocsFactorySourcePlus
{
}
