package com.seldevia.fc.client.acs.impl.common.sign;

public class DigSigManager
{
}
