package com.seldevia.fc.client.content.impl.saver;

public interface IContentSaver
{
}
