package com.seldevia.operations.common;

public class DfBase64Decoder
{
}
