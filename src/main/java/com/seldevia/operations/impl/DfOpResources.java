package com.seldevia.operations.impl;

public class DfOpResources
{
}
