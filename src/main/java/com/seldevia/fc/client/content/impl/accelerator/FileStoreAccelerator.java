package com.seldevia.fc.client.content.impl.accelerator;

public class FileStoreAccelerator
{
}
