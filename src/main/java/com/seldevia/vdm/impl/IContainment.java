package com.seldevia.vdm.impl;

public interface IContainment
{
}
