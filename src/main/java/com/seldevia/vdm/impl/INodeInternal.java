package com.seldevia.vdm.impl;

public interface INodeInternal
{
}
