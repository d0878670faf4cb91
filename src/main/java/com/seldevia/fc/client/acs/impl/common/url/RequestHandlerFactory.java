package com.seldevia.fc.client.acs.impl.common.url;

public class RequestHandlerFactory
{
}
