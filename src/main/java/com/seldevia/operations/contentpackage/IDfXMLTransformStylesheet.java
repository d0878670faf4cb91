package com.seldevia.operations.contentpackage;

public interface IDfXMLTransformStylesheet
{
}
