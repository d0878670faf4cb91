package com.seldevia.vdm.impl;

public class VDFileManagerInternal
{
}
