package com.seldevia.fc.client.acs.impl.content.saver.common;

public class AcsContentSaverObjectFactory
{
}
