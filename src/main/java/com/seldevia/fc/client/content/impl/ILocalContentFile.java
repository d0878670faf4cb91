package com.seldevia.fc.client.content.impl;

public interface ILocalContentFile
{
}
