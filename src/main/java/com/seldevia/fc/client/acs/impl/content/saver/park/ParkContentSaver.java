package com.seldevia.fc.client.acs.impl.content.saver.park;

public class ParkContentSaver
{
}
