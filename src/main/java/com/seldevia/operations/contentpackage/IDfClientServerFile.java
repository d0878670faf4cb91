package com.seldevia.operations.contentpackage;

public interface IDfClientServerFile
{
}
