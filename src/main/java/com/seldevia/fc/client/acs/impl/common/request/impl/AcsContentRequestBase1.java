package com.seldevia.fc.client.acs.impl.common.request.impl;

public class AcsContentRequestBase1
{
}
