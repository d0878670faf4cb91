/*
 * Declares one query that reports whether an attribute was originally encrypted.
 */
package com.seldevia.fc.common;

public interface IPasswordAttributeHandler {
	boolean wasOriginallyEncrypted();
}
