package com.seldevia.operations.contentdetectors;

public interface IDfCDManager
{
}
