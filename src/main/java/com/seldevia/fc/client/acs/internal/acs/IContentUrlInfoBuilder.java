package com.seldevia.fc.client.acs.internal.acs;

public interface IContentUrlInfoBuilder
{
}
