package com.seldevia.fc.client.impl.validation;

public class ObjValidator
{
}
