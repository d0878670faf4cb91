package com.seldevia.dms.client.message;

public interface IDmsClientMessageDestination
{
}
