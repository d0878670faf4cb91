package com.seldevia.operations.contentpackage.impl;

import com.seldevia.operations.contentpackage.IDfClientServerFile;

public class DfClientServerFile implements IDfClientServerFile
{
}
