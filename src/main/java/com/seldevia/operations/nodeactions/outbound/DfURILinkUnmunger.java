package com.seldevia.operations.nodeactions.outbound;

public class DfURILinkUnmunger
{
}
