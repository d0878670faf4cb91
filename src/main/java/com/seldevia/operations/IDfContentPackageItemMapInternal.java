package com.seldevia.operations;

public interface IDfContentPackageItemMapInternal
{
}
