package com.seldevia.storage.impl;

public class BofStoreAccessorManager
{
}
