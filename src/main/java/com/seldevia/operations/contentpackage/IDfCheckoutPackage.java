package com.seldevia.operations.contentpackage;

public interface IDfCheckoutPackage extends IDfOutboundPackage
{
}
