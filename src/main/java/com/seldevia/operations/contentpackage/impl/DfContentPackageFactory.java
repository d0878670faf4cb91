package com.seldevia.operations.contentpackage.impl;

import com.seldevia.operations.contentpackage.IDfContentPackageFactory;

public class DfContentPackageFactory implements IDfContentPackageFactory
{
}
