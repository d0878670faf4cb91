package com.seldevia.fc.client.impl.objectpath.common.tree;

public class TreeBuilder
{
}
