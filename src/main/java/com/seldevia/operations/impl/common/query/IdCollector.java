package com.seldevia.operations.impl.common.query;

public class IdCollector
{
}
