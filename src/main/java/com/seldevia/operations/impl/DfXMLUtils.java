package com.seldevia.operations.impl;

import com.seldevia.operations.IDfXMLUtilsInternal;

public class DfXMLUtils implements IDfXMLUtilsInternal
{
}
