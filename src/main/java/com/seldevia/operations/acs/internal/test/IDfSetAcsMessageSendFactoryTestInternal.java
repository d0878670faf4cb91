package com.seldevia.operations.acs.internal.test;

public interface IDfSetAcsMessageSendFactoryTestInternal
{
}
