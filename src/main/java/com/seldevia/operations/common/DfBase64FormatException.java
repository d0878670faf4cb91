package com.seldevia.operations.common;

public class DfBase64FormatException extends Exception
{
}
