package com.seldevia.operations.common;

public class DfDRLConnection extends java.net.URLConnection
{
}
