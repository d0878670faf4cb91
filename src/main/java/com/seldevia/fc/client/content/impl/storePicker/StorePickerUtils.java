package com.seldevia.fc.client.content.impl.storePicker;

public class StorePickerUtils
{
}
