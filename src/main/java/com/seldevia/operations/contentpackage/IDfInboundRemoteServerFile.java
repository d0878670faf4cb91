package com.seldevia.operations.contentpackage;

public interface IDfInboundRemoteServerFile extends IDfServerFile
{
}
