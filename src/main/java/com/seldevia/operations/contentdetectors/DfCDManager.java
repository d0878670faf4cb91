package com.seldevia.operations.contentdetectors;

public class DfCDManager implements IDfCDManager
{
}
