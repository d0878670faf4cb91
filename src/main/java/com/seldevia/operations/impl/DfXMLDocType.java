package com.seldevia.operations.impl;

import com.seldevia.operations.IDfXMLDocType;

public class DfXMLDocType implements IDfXMLDocType
{
}
