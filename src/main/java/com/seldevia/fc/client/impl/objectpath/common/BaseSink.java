/*
 * An empty public class; it declares no fields or methods.
 */
package com.seldevia.fc.client.impl.objectpath.common;

public class BaseSink
{
}
