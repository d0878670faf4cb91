/*
 * An empty class with no fields or methods, only the implicit default constructor.
 */
package com.seldevia.fc.client;

public class DfService
{
}
