package com.seldevia.operations.contentpackage.impl;

public interface IDfContentPackageItemInternal
{
}
