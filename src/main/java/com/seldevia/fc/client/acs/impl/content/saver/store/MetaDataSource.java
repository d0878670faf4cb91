package com.seldevia.fc.client.acs.impl.content.saver.store;

public class MetaDataSource
{
}
