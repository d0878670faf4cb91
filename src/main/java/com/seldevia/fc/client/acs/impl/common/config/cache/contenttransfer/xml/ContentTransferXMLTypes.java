package com.seldevia.fc.client.acs.impl.common.config.cache.contenttransfer.xml;

public class ContentTransferXMLTypes
{
}
