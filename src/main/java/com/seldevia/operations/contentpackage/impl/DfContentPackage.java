package com.seldevia.operations.contentpackage.impl;

import com.seldevia.operations.contentpackage.IDfContentPackage;

public class DfContentPackage implements IDfContentPackage, IDfContentPackageInternal
{
}
