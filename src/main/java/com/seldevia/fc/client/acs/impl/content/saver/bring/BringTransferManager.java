package com.seldevia.fc.client.acs.impl.content.saver.bring;

public class BringTransferManager
{
}
