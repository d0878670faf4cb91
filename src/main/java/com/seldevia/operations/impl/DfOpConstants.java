package com.seldevia.operations.impl;

public class DfOpConstants
{
}
