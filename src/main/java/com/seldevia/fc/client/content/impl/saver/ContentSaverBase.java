package com.seldevia.fc.client.content.impl.saver;

public class ContentSaverBase
{
}
