package com.seldevia.operations.impl;

public class DfCopyOpObjProps extends DfOpObjProps
{
}
