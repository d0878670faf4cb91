package com.seldevia.operations.contentpackage;

public interface IDfInboundServerFile extends IDfServerFile
{
}
