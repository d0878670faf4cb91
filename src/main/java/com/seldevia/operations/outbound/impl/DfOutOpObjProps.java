package com.seldevia.operations.outbound.impl;

import com.seldevia.operations.impl.DfOpObjProps;

public class DfOutOpObjProps extends DfOpObjProps
{
}
